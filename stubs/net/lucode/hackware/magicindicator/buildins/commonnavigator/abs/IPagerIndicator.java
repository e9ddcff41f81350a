// Stand-in for net.lucode.hackware.magicindicator's IPagerIndicator: the mark a CommonNavigator draws
// under (or behind) its titles, following the pager's position.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The library's onPositionDataProvide takes PositionData objects, not the title views.
 */
public interface IPagerIndicator {
    /** The title views, laid out in the same coordinates as the indicator. */
    void onPositionDataProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
