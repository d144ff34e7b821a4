package net.minecraft;

/** Stand-in for GameRules, which the worlds of a server share. */
public class class_1928 {
    public boolean method_8355(class_4313<class_4310> key) { return key.rule().value; }

    public record class_4313<T>(T rule) {}

    public enum class_5198 { field_24098 }

    public static class class_4310 {
        public boolean value;

        public class_4310(boolean value) { this.value = value; }
    }
}
