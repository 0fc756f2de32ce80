/*
 * CoordinatorLayout behavior that lets the parent lay the child out, then keeps the child's
 * offsets in a ViewOffsetHelper that is created on the first layout. Offsets requested before that
 * first layout wait as pending top and left values and are applied, then cleared, in
 * onLayoutChild.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class OffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
   public int pendingLeftOffset;
   public int pendingTopOffset;
   public ViewOffsetHelper offsetHelper;

   public OffsetBehavior() {
      this.pendingTopOffset = 0;
      this.pendingLeftOffset = 0;
   }

   public OffsetBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.pendingTopOffset = 0;
      this.pendingLeftOffset = 0;
   }

   /**
    * Returns 0 until the first layout creates the helper, even while a pending top offset is
    * waiting.
    */
   public int getTopOffset() {
      ViewOffsetHelper helper = this.offsetHelper;
      return helper != null ? helper.d : 0;
   }

   /**
    * The default delegates to the parent's standard child layout; onLayoutChild calls it first,
    * before any offsets are handled.
    */
   public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
      parent.onLayoutChild(child, layoutDirection);
   }

   @Override
   public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
      this.layoutChild(parent, child, layoutDirection);
      if (this.offsetHelper == null) {
         this.offsetHelper = new ViewOffsetHelper(child);
      }

      ViewOffsetHelper helper = this.offsetHelper;
      // The child's top and left after this layout are stored in helper.b and helper.c before
      // helper.a() runs.
      helper.b = helper.a.getTop();
      helper.c = helper.a.getLeft();
      this.offsetHelper.a();
      int pending = this.pendingTopOffset;
      // A pending value of 0 counts as no request, so a stored offset of 0 is never applied here.
      if (pending != 0) {
         helper = this.offsetHelper;
         // The pending value is written only when helper.f is true and it differs from helper.d;
         // in either case it is cleared afterwards.
         if (helper.f && helper.d != pending) {
            helper.d = pending;
            helper.a();
         }

         this.pendingTopOffset = 0;
      }

      pending = this.pendingLeftOffset;
      if (pending != 0) {
         helper = this.offsetHelper;
         if (helper.g && helper.e != pending) {
            helper.e = pending;
            helper.a();
         }

         this.pendingLeftOffset = 0;
      }

      // Returning true tells CoordinatorLayout that this behavior has laid out the child.
      return true;
   }

   // Before the first layout the offset is kept and applied in onLayoutChild.
   public boolean setTopOffset(int offset) {
      // Returns true only when the offset actually changed; it returns false when the value is
      // unchanged, when helper.f is false, or when the value is stored as pending.
      ViewOffsetHelper helper = this.offsetHelper;
      if (helper != null) {
         if (helper.f && helper.d != offset) {
            helper.d = offset;
            helper.a();
            return true;
         } else {
            return false;
         }
      } else {
         this.pendingTopOffset = offset;
         return false;
      }
   }
}
