/*
 * Displays a three-column grid of the non-video entries that MediaContainerFragment sorts out of
 * allMedia, and wires its adapter to a click dispatcher and a callback dispatcher bound to this
 * fragment.
 */
package app.media.select;

import app.feedback.listener.ClickDispatcher;

import app.util.PlatformUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvero.ph.R;

import app.callback.CallbackDispatcher;

import app.preview.SelectAdapter;

import app.ad.callback.GridSpacingItemDecoration;
import app.ad.callback.MediaSelectState;

/**
 * One grid tab showing the shared MediaSelectState.albums list (the photos), which MediaContainerFragment
 * fills before this view is created.
 */
public class PhotoFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    public SelectAdapter adapter;

    public PhotoFragment() {        }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        }
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout as the video and all-media tabs; only the list and the
        // dispatcher codes differ.
        rootView = inflater.inflate(R.layout.fragment_select_video, container, false);
        recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerView);
        // albums receives every entry whose type is not VIDEO, so it can hold types other than
        // photos; if this view is built before the container's sort, the grid gets whatever albums
        // held at that moment.
        adapter = new SelectAdapter(getActivity(), MediaSelectState.albums);
        adapter.clickListener = new ClickDispatcher(this,5);
        adapter.callback=new CallbackDispatcher(this,13);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(PlatformUtils.dpToPx(14.0F)));
        recyclerView.setAdapter(adapter);
        return rootView;
    }
}
