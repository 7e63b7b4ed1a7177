/*
 * Writes a string to a path as UTF-8, first creating any missing parent directories.
 */
package com.dortavik.netty.common.utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FileUtil {

    /**
     * 以UTF-8写文件，目录不存在时创建
     */
    public static void writeFile(String path, String content) throws IOException {
        Path file = Paths.get(path);
        // A bare file name has no parent, so directory creation is skipped; an existing file is
        // overwritten.
        if (file.getParent() != null) {
            Files.createDirectories(file.getParent());
        }
        Files.write(file, content.getBytes(StandardCharsets.UTF_8));
    }
}
