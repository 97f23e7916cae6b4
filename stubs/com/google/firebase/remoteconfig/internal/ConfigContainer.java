// Stand-in for Remote Config's ConfigContainer: a set of fetched values.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
