// Stand-in for the Google Mobile Ads SDK's banner, which no registry serves: a loaded ad shows "Ad" on a solid colour.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void loadAd(AdRequest request) {
    setText("Ad");
    setBackgroundColor(Color.LTGRAY);
  }
}
