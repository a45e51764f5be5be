package ads;

import app.channel.AdCallback;

/** The home banner's callback: the banner listener hides the banner itself when it fails. */
public final class BannerAdCallback extends AdCallback { }
