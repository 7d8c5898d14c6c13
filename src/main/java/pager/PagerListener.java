/*
 * Callbacks for page start and end, and for scroll position, selection and scroll-state changes.
 */
package pager;

public interface PagerListener {

    void onPageStart();

    void onPageEnd();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

}
