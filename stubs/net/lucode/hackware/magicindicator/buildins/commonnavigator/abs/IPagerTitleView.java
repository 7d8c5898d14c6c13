// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): the members the tab binders call.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One tab title; told when it is selected or deselected. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
