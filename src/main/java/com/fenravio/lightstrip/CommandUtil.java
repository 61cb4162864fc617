/*
 * Runs one command as root by starting su, writing the command and then an exit line to its
 * standard input, and turning a nonzero exit status of su into an IOException.
 */
package com.fenravio.lightstrip;

import java.io.DataOutputStream;
import java.io.IOException;

public class CommandUtil {

    /** Runs the command in the board's root shell and waits for the shell to end. */
    public static void runRootCommand(String command) throws IOException, InterruptedException {
        Process process = Runtime.getRuntime().exec("su");
        DataOutputStream os = new DataOutputStream(process.getOutputStream());
        os.writeBytes(command + "\n");
        // Without this exit line su keeps reading input after the command, so waitFor below would
        // block.
        os.writeBytes("exit\n");
        os.close();
        int exit = process.waitFor();
        if (exit != 0) {
            throw new IOException("su exited with " + exit);
        }
    }
}
