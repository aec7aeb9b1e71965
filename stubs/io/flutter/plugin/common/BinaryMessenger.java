// Stand-in for the Flutter embedding's BinaryMessenger (an engine, not served): one handler per
// channel name.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
}
