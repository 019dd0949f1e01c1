package app.auth.action;

/**
 * UI related events of the authentication screens. Handle them by modifying UI components.
 */
public abstract class AuthUiEvent {}
