// Stand-in for MPAndroidChart (not served by any registry): keeps only the easing constant HomeActivity passes to animateY.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption { EaseInOutQuad }
}
