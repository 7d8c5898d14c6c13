/*
 * A refresh component that can also be told whether more data remains.
 */
package app.refresh;

public interface RefreshFooter extends RefreshComponent {
    boolean setNoMoreData(boolean noMoreData);
}
