// Stand-in for the ad library (no ad network here): the app only declares a field of this type.
package com.google.android.gms.ads;

public class AdView {
}
