package net.minecraft;

import java.util.*;

/** Stand-in for ServerWorld. */
public class class_3218 {
    public final List<class_1297> entities = new ArrayList<>();
    public final class_5819 field_9229 = new class_5819();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    /**
     * New each call; Minecraft returns the server's shared game rules.
     */
    public class_1928 method_8450() { return new class_1928(); }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
}
