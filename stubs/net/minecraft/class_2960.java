package net.minecraft;

/** Stand-in for Identifier. */
public record class_2960(String id) {}
