package it.minotec.is;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a program's main as a user does and gives back what it prints.
 */
public class MainRunner {
	public interface Main {
		void run() throws Exception;
	}

	/**
	 * Runs main in this JVM; returns { stdout, stderr }.
	 */
	public static String[] capture(Main main) throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
		System.setOut(new PrintStream(o, true));
		System.setErr(new PrintStream(e, true));
		try {
			main.run();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return new String[] { o.toString(), e.toString() };
	}

	/**
	 * Starts the class as a child java process, waits at most millis, then stops it; returns
	 * what it printed on stdout and stderr.
	 */
	public static String child(Class<?> main, long millis, String... args) throws Exception {
		List<String> cmd = new ArrayList<>(List.of(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), main.getName()));
		cmd.addAll(List.of(args));
		File log = File.createTempFile("child", ".txt");
		log.deleteOnExit();
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log).start();
		if (!p.waitFor(millis, TimeUnit.MILLISECONDS)) {
			p.destroy();
			p.waitFor(5, TimeUnit.SECONDS);
		}
		return Files.readString(log.toPath());
	}
}
