package app.ui;

/**
 * Maps a Number n to a label built from "Skip " and n; any other input fails the cast.
 */
public final class SkipLabelProvider extends be.l_2 implements ae.l_2 {
  public static final SkipLabelProvider INSTANCE = new SkipLabelProvider();

  public SkipLabelProvider() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    return android.support.v4.media.c_2.a("Skip ", ((Number) o).intValue());
  }
}
