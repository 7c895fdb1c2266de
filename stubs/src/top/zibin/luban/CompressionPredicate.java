// Stands in for Luban's CompressionPredicate (top.zibin:Luban), which no registry here serves.
package top.zibin.luban;

/** Decides whether the image at a path is compressed; false hands the original file back. */
public interface CompressionPredicate {
    boolean apply(String path);
}
