// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator; served only by JitPack, not
// reachable here): what MagicIndicator forwards to the navigator it holds.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
