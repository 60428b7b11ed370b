/*
 * Empty final class with no fields, methods or declared constructor.
 */
package com.game.edstudio.kabaddi;

public final class Placeholder {
}
