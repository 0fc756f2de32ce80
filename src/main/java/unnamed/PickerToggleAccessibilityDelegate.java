package unnamed;

import android.view.View;

public class PickerToggleAccessibilityDelegate extends ch {
  public final x35 owner;

  public PickerToggleAccessibilityDelegate(x35 owner) {
    this.owner = owner;
  }

  @Override
  public void d(View host, ai info) {
    a.onInitializeAccessibilityNodeInfo(host, info.a);

    String dayHolderDescription = owner.h0.getVisibility() == View.VISIBLE
            ? owner.w(b25.mtrl_picker_toggle_to_year_selection)
            : owner.w(b25.mtrl_picker_toggle_to_day_selection);
    info.o(dayHolderDescription);
  }
}
