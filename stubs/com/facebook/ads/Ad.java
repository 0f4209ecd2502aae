// Stand-in for the Facebook Audience Network SDK: an ad service that cannot be reached here. It fetches no ads.
package com.facebook.ads;

/** An ad, as the listeners are handed it. */
public interface Ad {
}
