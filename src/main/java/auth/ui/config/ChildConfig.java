package auth.ui.config;

/**
 * A child view's settings on the one-tap login page, kept in AuthPageConfig.childConfigs; the
 * page sets none.
 */
public class ChildConfig {
}
