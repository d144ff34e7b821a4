package net.minecraft;

/** Stand-in for Text. */
public record class_2561(String string) {}
