/*
 * Marker interface for country selection listeners; it declares no methods.
 */
package ui.country;

public interface CountrySelectionListener {}
