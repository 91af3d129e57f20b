package app.constant;

/**
 * The parental control modes; RESTRICTED asks for a PIN.
 */
public enum ParentalControlMode {
    NONE,
    RESTRICTED
}
