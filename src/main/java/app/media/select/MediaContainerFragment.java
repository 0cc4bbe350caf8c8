/*
 * Hosts a three-page ViewPager (all media, videos, everything else) with a tab strip. Once the
 * view exists, onViewCreated first sorts the shared MediaSelectState.allMedia list into the shared
 * previewMedia and albums lists, then builds the tab titles, the three child fragments, the tab
 * navigator and the page adapters. The sort has to run before the pager adapter is set, because
 * the child fragments pass those shared lists to their grids when their own views are created.
 */
package app.media.select;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.dorvero.ph.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.preview.FragmentPageAdapter;
import app.preview.PreviewPager;

import app.ad.callback.MediaSelectState;

import indicator.ContentHolder;
import indicator.IndicatorPageChangeListener;

import media.MediaType;

import navigator.NavigatorHelper;
import navigator.TabNavigator;

public class MediaContainerFragment extends Fragment {
    /**
     * Page fragments in tab order; the field is final, so it is cleared and refilled on each
     * onViewCreated instead of being replaced.
     */
    public final ArrayList fragments=new ArrayList();
    public AllMediaFragment allFragment;
    public VideoFragment videoFragment;
    public PhotoFragment photoFragment;
    public ArrayList tabTitles;
    public ViewPager viewPager;
    public PreviewPager pagerAdapter;
    public MagicIndicator tabIndicator;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates here; all wiring waits for onViewCreated, when the view tree exists.
        return inflater.inflate(R.layout.fragment_local_media_container,container,false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager=(ViewPager)view.findViewById(R.id.localViewPager);
        tabIndicator=(MagicIndicator)view.findViewById(R.id.localTabView);
        // Split the selected media into videos and everything else
        ArrayList allMedia= (ArrayList) MediaSelectState.allMedia;
        final int size = allMedia.size();
        // Both target lists are cleared first so that a recreated view does not add every item a
        // second time; for example, five entries with two videos give two in previewMedia and
        // three in albums on every pass.
        MediaSelectState.previewMedia.clear();
        MediaSelectState.albums.clear();
        for (int k = 0; k < size; ++k) {
            // Each entry must be a SelectMediaEntity, or this cast throws.
            final SelectMediaEntity selectInfo = (SelectMediaEntity) allMedia.get(k);
            MediaType type=selectInfo.getType();
            if(type==MediaType.VIDEO){
                MediaSelectState.previewMedia.add(selectInfo);
            }else{
                MediaSelectState.albums.add(selectInfo);
            }
        }
        String select = getString(R.string.select_tab_all);
        String video=getString(R.string.select_tab_video);
        String photo=getString(R.string.select_tab_photo);
        tabTitles = new ArrayList();
        tabTitles.add(select);
        tabTitles.add(video);
        tabTitles.add(photo);
        allFragment=new AllMediaFragment();
        Bundle bundle1=new Bundle();
        allFragment.setArguments(bundle1);
        videoFragment=new VideoFragment();
        Bundle bundle2=new Bundle();
        videoFragment.setArguments(bundle2);
        photoFragment=new PhotoFragment();
        Bundle bundle3=new Bundle();
        photoFragment.setArguments(bundle3);
        // Fragment order must match tabTitles order, because the indicator and the pager both
        // address pages by position: 0 all, 1 video, 2 photo.
        fragments.clear();
        fragments.add(allFragment);
        fragments.add(videoFragment);
        fragments.add(photoFragment);
        pagerAdapter=new PreviewPager();
        pagerAdapter.pages=tabTitles;
        pagerAdapter.viewPager=viewPager;
        Context context=getContext();
        final TabNavigator commonNavigator = new TabNavigator(context);
        commonNavigator.scrollPivotX =0.5f;
        commonNavigator.followTouch=true;
        commonNavigator.skimOver=true;
        commonNavigator.enablePivot=true;
        commonNavigator.items=new ArrayList();
        commonNavigator.helper = new NavigatorHelper(commonNavigator);
        ContentHolder contentHolder=new ContentHolder();
        contentHolder.stateFlags=new SparseBooleanArray();
        contentHolder.stateValues=new SparseArray();
        commonNavigator.holder=contentHolder;
        contentHolder.navigator=commonNavigator;
        commonNavigator.setAdapter(pagerAdapter);
        commonNavigator.setAdjustMode(true);
        tabIndicator.setNavigator(commonNavigator);
        // With only three pages, a limit of 3 keeps every page's fragment alive while another page
        // is shown, so no grid is rebuilt on a swipe.
        viewPager.setOffscreenPageLimit(3);
        // The child fragment manager is used because the pages are nested inside this fragment and
        // must follow its lifecycle.
        FragmentManager fragmentManager=getChildFragmentManager();
        final FragmentPageAdapter fragmentPageAdapter = new FragmentPageAdapter(fragmentManager,fragments);
        viewPager.setAdapter(fragmentPageAdapter);
        viewPager.addOnPageChangeListener(new IndicatorPageChangeListener(tabIndicator));
    }
}
