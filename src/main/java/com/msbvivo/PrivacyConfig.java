package com.msbvivo;

import c.f.h.o.Controller;

/**
 * The privacy settings handed to the ad SDK: the SDK's defaults.
 */
public class PrivacyConfig extends Controller {
}
