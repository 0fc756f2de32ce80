package com.google.ads.mediation;

// Stands in for the ads SDK's AbstractAdViewAdapter (mediation adapter base).
public abstract class AbstractAdViewAdapter {
}
