/* Stand-in for the native-ad templates (a sample module, not served here): only the members the app calls. */
package com.google.android.ads.nativetemplates;

public final class NativeTemplateStyle {
    public static final class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
