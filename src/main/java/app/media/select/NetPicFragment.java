/*
 * Shows a grid of pictures and a category list, both starting empty. onCreateView builds the two
 * adapters and then starts a background thread that runs a TaskDispatcher bound to this fragment.
 * The thread handle is kept in loadThread so that a later onCreateView or onDestroy can interrupt
 * it.
 */
package app.media.select;

import ads.gdt.TaskDispatcher;

import app.feedback.listener.ClickDispatcher;

import app.util.PlatformUtils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvero.ph.R;

import java.util.ArrayList;

import app.callback.CallbackDispatcher;

import app.ads.baidu.WrapperHolder;

import app.preview.CategoryAdapter;
import app.preview.SelectAdapter;

import app.ad.callback.GridSpacingItemDecoration;

public class NetPicFragment extends Fragment {
    public RecyclerView recyclerView;
    public RecyclerView categoryRecyclerView;
    public CategoryAdapter categoryAdapter;
    public SelectAdapter adapter;
    public View rootView;
    public Thread loadThread;
    public Thread pendingThread;
    public NetPicFragment() {        }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i("SelectNetPicFragment","onCreateView: ==========>");
        rootView = inflater.inflate(R.layout.fragment_select_net_pic, container, false);
        recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerView);
        ArrayList pics=new ArrayList();
        // The grid starts from a new empty list, so nothing appears until that list is filled
        // elsewhere.
        adapter = new SelectAdapter(getActivity(),pics);
        adapter.clickListener = new ClickDispatcher(this,3);
        adapter.callback=new WrapperHolder(this,8);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(PlatformUtils.dpToPx(14.0F)));
        recyclerView.setAdapter(adapter);
        categoryRecyclerView = (RecyclerView)rootView.findViewById(R.id.rvCategoryView);
        Context context=requireContext();
        ArrayList categories=new ArrayList();
        categoryAdapter = new CategoryAdapter();
        // Index 0 marks the first category as selected before any categories exist.
        categoryAdapter.selectedIndex = 0;
        categoryAdapter.context = context;
        categoryAdapter.items = categories;
        categoryRecyclerView.setAdapter(categoryAdapter);
        categoryAdapter.listener = new CallbackDispatcher(this,12);
        // Stop a previous loader before starting a new one
        if(loadThread!=null){
            // onCreateView can run more than once for one fragment instance, so an older thread
            // may still be referenced here. interrupt only sets that thread's flag, and the task
            // itself has to notice the flag to stop.
            if(!loadThread.isInterrupted()){
                loadThread.interrupt();
            }
        }
        // The thread is created after both adapters are attached, so it starts with the views
        // already in place.
        loadThread = new Thread(new TaskDispatcher(this,13));
        loadThread.start();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Interrupting before super.onDestroy and then clearing the reference leaves a destroyed
        // fragment with no handle to a loader; a thread that has already finished is unaffected by
        // the interrupt.
        if(loadThread!=null){
            loadThread.interrupt();
            loadThread = null;
        }
        super.onDestroy();
    }
}
