/*
 * Contract that fills header, footer and content into the container views it is given.
 */
package app.page.contract;

import android.view.ViewGroup;

public interface PageLayout {
    void initHeader(ViewGroup container);
    void initFooter(ViewGroup container);
    void initContent(ViewGroup container);
}
