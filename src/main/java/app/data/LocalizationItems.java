/*
 * Wraps a list of LocalizationListItem values; the field is null until assigned.
 */
package app.data;

import java.util.List;

import app.model.LocalizationListItem;

public final class LocalizationItems {
    public List<LocalizationListItem> items;
}
