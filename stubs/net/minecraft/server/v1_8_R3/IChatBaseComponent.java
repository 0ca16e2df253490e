// 1.8.8 server stand-in.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public interface IChatBaseComponent {
    String getText();

    class ChatSerializer {
        public static IChatBaseComponent a(String json) {
            // Drops styling, which the server keeps.
            String text = (String) ((Map<?, ?>) new Yaml().load(json)).get("text");
            return () -> text;
        }
    }
}
