/*
 * One click handler serves four adapters, picked by type: 0 for AlbumAdapter, 1 for
 * PreviewAdapter, 2 for CategoryAdapter, and any other value for SelectAdapter. Each branch casts
 * adapter and data to that adapter's types, so a type that doesn't match the adapter throws
 * ClassCastException at click time. Branches 0, 1 and default forward the position and item to the
 * adapter's CalendarState when it is set. Branch 2 restarts the category load on the
 * NetPicFragment behind the adapter's CallbackDispatcher and marks the tapped row selected.
 */
package app.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_pictureselect.entity.AlbumEntity;
import com.zaltabex.lib_pictureselect.entity.CategoryUseCase;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;

import app.callback.CallbackDispatcher;

import app.ad.callback.MediaSelectState;

import listener.CalendarState;

import app.media.select.NetPicFragment;

import ads.gdt.DispatchRunnable;

public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final RecyclerView.Adapter adapter;
    /**
     * An AlbumEntity, SelectMediaEntity or CategoryUseCase, depending on type.
     */
    public final Object data;
    // Selects which adapter this listener belongs to
    public final int type;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, Object data, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    /**
     * Sets the same fields as the other constructor. The two overloads differ only in whether
     * position comes before or after data.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, Object data, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.data;
        switch (this.type) {
            case 0:
                AlbumAdapter adapter = (AlbumAdapter) this.adapter;
                CalendarState calendarState = adapter.listener;
                if (calendarState != null) {
                    calendarState.onItemClick(this.position, (AlbumEntity) obj);
                    return;
                }
                return;
            case 1:
                SelectMediaEntity entity = (SelectMediaEntity) obj;
                // Unchecking and removing the entity from the shared selection list happen before
                // the redraw, so the rebind already shows it unselected. The listener is told
                // after the removal.
                entity.setChecked(false);
                MediaSelectState.imagePaths.remove(entity);
                PreviewAdapter adapter2 = (PreviewAdapter) this.adapter;
                adapter2.notifyDataSetChanged();
                CalendarState calendarState2 = adapter2.calendarState;
                if (calendarState2 != null) {
                    calendarState2.onItemClick(this.position, entity);
                    return;
                }
                return;
            case 2:
                CategoryAdapter adapter3 = (CategoryAdapter) this.adapter;
                CallbackDispatcher callbackDispatcher = adapter3.listener;
                if (callbackDispatcher != null) {
                    String subjectId = ((CategoryUseCase) obj).getSubject_id();
                    NetPicFragment netPicFragment = (NetPicFragment) callbackDispatcher.target;
                    // Cancel the previous load before starting one for the new category
                    Thread thread = netPicFragment.pendingThread;
                    // interrupt only sets the thread's interrupt flag. The old load stops early
                    // only if DispatchRunnable reacts to that flag.
                    if (thread != null && !thread.isInterrupted()) {
                        netPicFragment.pendingThread.interrupt();
                    }
                    netPicFragment.pendingThread = new Thread(new DispatchRunnable(netPicFragment, subjectId, 18));
                    netPicFragment.pendingThread.start();
                }
                // The selected index moves and the list redraws even when listener is null and no
                // load is started.
                adapter3.selectedIndex = this.position;
                adapter3.notifyDataSetChanged();
                return;
            default:
                // Any type other than 0, 1 or 2 is treated as SelectAdapter.
                SelectAdapter adapter4 = (SelectAdapter) this.adapter;
                CalendarState calendarState3 = adapter4.callback;
                if (calendarState3 != null) {
                    calendarState3.onItemClick(this.position, (SelectMediaEntity) obj);
                    return;
                }
                return;
        }
    }
}
