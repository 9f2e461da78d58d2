// Stand-in for the ads library's banner view: the app declares banners but shows none.
package com.google.android.gms.ads;

public class AdView {
}
