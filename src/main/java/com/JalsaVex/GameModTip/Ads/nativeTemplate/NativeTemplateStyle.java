package com.JalsaVex.GameModTip.Ads.nativeTemplate;

/**
 * The look of a TemplateView. The template's layout carries its whole look, so a style built with
 * the plain Builder adds nothing to it.
 */
public class NativeTemplateStyle {

    private NativeTemplateStyle() {
    }

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
