/*
 * Declares an empty public class that has no fields, methods or behavior.
 */
package app.placeholder;

public class Placeholder12 {}
