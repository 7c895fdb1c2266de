/*
 * Holds the QQ app id in a mutable static field, and setDebugMode ignores its argument.
 */
package app.qq

class QqConfig{
  companion object {
      var appId = ""
      fun setDebugMode(debug: Boolean) {
          // no op
      }
  }
}
