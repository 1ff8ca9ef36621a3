/*
 * Runs Lua scripts through a freshly built client against a temporary scripts folder, capturing
 * standard output and standard error to compare what scripts print and what gets reported. Each
 * test writes its script files, then constructs a Season, which loads them, and sends one update.
 * Tests cover the module and event objects, string formatting, error messages, closures, weak
 * tables, require, a broken script beside a working one, and the end of an abandoned coroutine
 * thread.
 */
package wtf.season.scripts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;

import wtf.season.Season;
import wtf.season.events.EventUpdate;
import wtf.season.scripts.interpreter.LuaThread;

class ScriptManagerTest {

    /**
     * Saved so that restore can put the real streams back after each test.
     */
    private final PrintStream out = System.out;
    private final PrintStream err = System.err;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final ByteArrayOutputStream errors = new ByteArrayOutputStream();
    private File scripts;

    @BeforeEach
    void capture(@TempDir File gameDir) {
        Minecraft.getInstance().gameDir = gameDir;
        scripts = new File(gameDir, "season/scripts");
        scripts.mkdirs();
        // Autoflush puts each printed line in the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        System.setErr(new PrintStream(errors, true));
    }

    @AfterEach
    void restore() {
        System.setOut(out);
        System.setErr(err);
    }

    /**
     * Takes file names and sources in alternation. The files are written before new Season()
     * because scripts are read only in the constructor.
     */
    private String run(String... namesAndSources) throws IOException {
        for (int i = 0; i < namesAndSources.length; i += 2) {
            Files.write(new File(scripts, namesAndSources[i]).toPath(), namesAndSources[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        new Season().onUpdate(new EventUpdate());
        // Strips carriage returns, so the expected text can use \n on any platform.
        return new String(printed.toByteArray(), StandardCharsets.UTF_8).replace("\r", "");
    }

    @Test
    void scriptGetsItsModuleAndUpdateEvents() throws IOException {
        // Expects the module name taken from the file name, then one onEvent call from the single
        // update.
        assertEquals("hello\nupdate\n", run("hello.lua", "print(module:getModuleName())\n"
                + "function onEvent(event) print(event:getEventName()) end"));
    }

    @Test
    void numbersFormatWithJavaAndFallBackToTheLibrary() throws IOException {
        // Mixes float specs, the method form, non-float specs and %%; 0.25 with %.1f is expected
        // as 0.3, so the half rounds up.
        assertEquals(" 3.14|0.3|1.5|7 x|100%\n", run("format.lua",
                "print(string.format('%5.2f', math.pi) .. '|' .. ('%.1f'):format(0.25) .. '|' .. string.format('%#g', 1.5)"
                        + " .. '|' .. string.format('%d %s', 7, 'x') .. '|' .. string.format('%d%%', 100))"));
    }

    @Test
    void tableFunctionWithoutTableReportsIt() throws IOException {
        // pcall catches the error, so print shows false and then the message.
        assertTrue(run("table.lua", "print(pcall(table.concat))").contains("table expected, got no value"));
    }

    @Test
    void closuresWeakTablesAndRequireWork() throws IOException {
        // helper.lua also runs on its own and prints nothing, and main.lua loads it again through
        // require; main prints 3 from the third counter call, then true once the weak entry is
        // collected.
        assertEquals("3\ntrue\nhelped\n", run("helper.lua", "return { help = function() return 'helped' end }",
                "main.lua", "local function counter() local n = 0 return function() n = n + 1 return n end end\n"
                        + "local count = counter() count() count() print(count())\n"
                        + "local weak = setmetatable({}, { __mode = 'v' })\n"
                        + "local function fill() weak[1] = {} end fill()\n"
                        + "for i = 1, 20 do collectgarbage() if weak[1] == nil then break end end\n"
                        + "print(weak[1] == nil)\n"
                        + "print(require('helper').help())"));
    }

    @Test
    void brokenScriptIsReportedAndOthersRun() throws IOException {
        // broken.lua fails to parse and is reported and dropped, while fine.lua still prints.
        assertEquals("ran\n", run("broken.lua", "print(", "fine.lua", "print('ran')"));
        String reported = new String(errors.toByteArray(), StandardCharsets.UTF_8);
        assertTrue(reported.startsWith("broken.lua: "), reported);
    }

    @Test
    void abandonedCoroutineThreadEnds() throws Exception {
        // Lowered so the interpreter's orphan check runs often enough for the wait below.
        LuaThread.thread_orphan_check_interval = 20;
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        run("coroutine.lua", "local co = coroutine.create(function() coroutine.yield() end) coroutine.resume(co)");
        // Picks out new threads whose names start with Coroutine, which come from the one
        // coroutine the script left suspended.
        Set<Thread> started = Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> !before.contains(thread) && thread.getName().startsWith("Coroutine")).collect(Collectors.toSet());
        assertEquals(1, started.size());
        // Allows up to 100 rounds of garbage collection and 50 ms sleeps, about 5 s in all, for
        // the suspended coroutine's thread to end.
        for (int i = 0; i < 100 && started.iterator().next().isAlive(); i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertFalse(started.iterator().next().isAlive());
    }
}
