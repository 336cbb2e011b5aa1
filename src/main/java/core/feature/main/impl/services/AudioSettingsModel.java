package core.feature.main.impl.services;

/**
 * The recording settings screen's presenter, as kept by AppServices.
 */
public interface AudioSettingsModel {
}
