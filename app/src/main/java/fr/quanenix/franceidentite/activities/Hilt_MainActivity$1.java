/*
 * Context-available callback that triggers the activity's injection; it holds the activity and a
 * class id, and inject decides from the activity's own classId what gets set.
 */
package fr.quanenix.franceidentite.activities;

import androidx.activity.contextaware.OnContextAvailableListener;

import fr.quanenix.franceidentite.core.ui.activity.BaseActivity;

public final class Hilt_MainActivity$1 implements OnContextAvailableListener {
  public final int classId;
  public final BaseActivity activity;

  public Hilt_MainActivity$1(Hilt_MainActivity activity, int classId) {
    this.classId = classId;
    this.activity = activity;
  }
  @Override
  public final void onContextAvailable() {
    // Every case makes the same call, so the stored classId does not change what happens here.
    switch (classId) {
      case 0:
        ((Hilt_MainActivity) this.activity).inject();
        break;
      case 1:
        ((Hilt_MainActivity) this.activity).inject();
        break;
      case 2:
        ((Hilt_MainActivity) this.activity).inject();
        break;
      default:
        ((Hilt_MainActivity) this.activity).inject();
        break;
    }
  }
}
