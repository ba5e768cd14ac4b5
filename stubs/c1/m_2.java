// Ads stand-in: AdRequest.Builder as the decompiled code names it.
package c1;

import com.google.android.gms.ads.AdRequest;

public class m_2 extends AdRequest.Builder {
}
