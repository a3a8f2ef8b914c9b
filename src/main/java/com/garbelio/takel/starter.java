package com.garbelio.takel;

/**
 * Module of the app that the other modules name only as a field type; none of its members is called.
 */
public class starter {
}
