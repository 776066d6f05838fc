/*
 * Sends log calls to every LogTree in treeArray through the Broadcaster companion, which is itself
 * a LogTree.
 */
package log

class Logger {

    abstract class LogTree {
        /**
         * Each thread sees its own value, so setTag changes the tag only for the calling thread.
         */
        val tag = ThreadLocal<String?>()

        abstract fun debug(message: String?, vararg args: Any?)
        abstract fun info(message: String?, vararg args: Any?)
    }

    // Forwards each call to every tree in treeArray
    companion object Broadcaster : LogTree() {

        private val trees = ArrayList<LogTree>()

        /**
         * Volatile, so a newly assigned array is seen by every thread. Each loop reads the field
         * once and iterates over that array.
         */
        @Volatile
        var treeArray = emptyArray<LogTree>()

        @JvmStatic
        override fun debug(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.debug(message, *args)
            }
        }

        @JvmStatic
        override fun info(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.info(message, *args)
            }
        }

        @JvmStatic
        fun setTag(tag: String) {
            for (tree in treeArray) {
                tree.tag.set(tag)
            }
        }
    }
}
