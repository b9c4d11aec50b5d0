package app.ui;

/**
 * A pager adapter that repeats its pages; CycleViewPager accepts only these. getRealCount is the
 * number of distinct items, while getCount may report an endless count.
 */
public interface LoopPagerSource {
    int getRealCount();
}
