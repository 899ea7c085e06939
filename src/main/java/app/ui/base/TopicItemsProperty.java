/*
 * Kotlin property reference to TopicsUiState.items. The ITEMS singleton carries the owner class,
 * the property name and the JVM getter signature. get reads the field directly from the receiver
 * cast to TopicsUiState.
 */
package app.ui.base;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TopicItemsProperty extends PropertyReference1Impl {
    public static final TopicItemsProperty ITEMS = new TopicItemsProperty(TopicsUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((TopicsUiState) obj).items;
    }

    public TopicItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

}
