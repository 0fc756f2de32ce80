/*
 * Accessibility delegate for the calendar's picker toggle. After the default node setup, it sets a
 * hint naming the view the toggle will switch to, chosen by whether the day view is showing.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;

public class PickerToggleAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final MaterialCalendar owner;

  public PickerToggleAccessibilityDelegate(MaterialCalendar owner) {
    this.owner = owner;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);

    // While the day frame is visible the hint offers year selection; when it is invisible or gone,
    // the hint offers day selection.
    String dayHolderDescription = owner.dayFrame.getVisibility() == View.VISIBLE
            ? owner.getString(R.string.mtrl_picker_toggle_to_year_selection)
            : owner.getString(R.string.mtrl_picker_toggle_to_day_selection);
    info.setHintText(dayHolderDescription);
  }
}
