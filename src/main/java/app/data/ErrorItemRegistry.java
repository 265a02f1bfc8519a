/*
 * Carries a mutable list of AppPackageListItem values in one public field.
 */
package app.data;

import java.util.List;

import app.provider.item.AppPackageListItem;

public final class ErrorItemRegistry {
    public List<AppPackageListItem> items;
}
