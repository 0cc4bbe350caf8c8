/*
 * Abstract fragment that fixes the view lifecycle so subclasses only supply initViews and
 * initData. onCreateView calls initViews and then inflates R.layout.fragment_user_mine into
 * rootView. onViewCreated then calls initData, and resume and pause set and clear isDataLoaded.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvero.ph.R;

public abstract class BaseLazyFragment extends BaseFragment {
    public abstract void initViews();

    public abstract void initData();

    public View rootView;
    public boolean isDataLoaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getApplicationContext();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater mInflater = LayoutInflater.from(getActivity());

        initViews();
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = mInflater.inflate(R.layout.fragment_user_mine, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (isDataLoaded && !isResumed()) {
            isDataLoaded = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isDataLoaded becomes true only on a resume while the fragment is not hidden; onPause
        // clears it again.
        if (!isHidden() && !isDataLoaded && isResumed()) {
            isDataLoaded = true;
        }
    }

}
