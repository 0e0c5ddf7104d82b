package app.support;

/**
 * The tracked app's own details.
 */
public class AppInfo {
}
