/*
 * Drives the plug-in end to end through the scripted server. Each test builds a fresh server with
 * one player, feeds it actions such as stepping on a plate, waiting whole seconds or running a
 * command, and compares every line that player saw. One test calls the time formatter directly
 * instead.
 */
package dev.zentevia.parkourplugin;

import java.util.ArrayList;
import java.util.List;

import dev.zentevia.parkourplugin.events.PlayerInteract;
import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;

class ParkourTest {
    private Main server;

    /** Plays the actions on a new server with the plug-in enabled; gives what the player saw. */
    private List<String> play(String... actions) throws Exception {
        // These statics outlive each server, so a run left in progress by one test would otherwise
        // carry into the next.
        ParkourPlugin.playertimes.clear();
        ParkourPlugin.inprogress.clear();
        server = new Main();
        for (String action : actions) {
            server.act(action);
        }
        return server.player.seen;
    }

    @Test
    void ironPlateStartsARunWithAnEmptyInventory() throws Exception {
        assertEquals(asList("chat: Parkour started!", "inventory: [] armor: []", "action bar: Time: 1", "action bar: Time: 2"),
                play("give STONE", "armor IRON_BOOTS", "step iron", "inv", "wait 2"));
    }

    @Test
    void ironPlateAgainResetsTheTimeWithOneTimer() throws Exception {
        // After the restart, one more second gives a single Time: 1 line, so the first timer no
        // longer runs beside the new one.
        assertEquals(asList("chat: Parkour started!", "action bar: Time: 1", "action bar: Time: 2", "chat: Reset your time to 0 seconds!", "action bar: Time: 1"),
                play("step iron", "wait 2", "step iron", "wait 1"));
    }

    @Test
    void goldPlateFinishesAndGivesTheItemsBack() throws Exception {
        assertEquals(asList("chat: Parkour started!", "action bar: Time: 1", "action bar: Time: 2",
                "chat: You completed the parkour, and had a time of 2 seconds!", "sound: LEVEL_UP", "inventory: [STONE] armor: [IRON_BOOTS]",
                "chat: Parkour started!", "action bar: Time: 1", "action bar: Time: 2"),
                play("give STONE", "armor IRON_BOOTS", "step iron", "wait 2", "step gold", "inv", "step iron", "wait 2"));
    }

    @Test
    void platesRefuseOutsideARun() throws Exception {
        assertEquals(asList("chat: You haven't started the parkour!", "chat: You haven't started the parkour!"), play("step wood", "step gold"));
    }

    @Test
    void flyingEndsTheRun() throws Exception {
        assertEquals(asList("chat: Parkour started!", "action bar: Time: 1", "chat: You were caught flying! Parkour reset.", "inventory: [STONE] armor: [IRON_BOOTS]"),
                play("give STONE", "armor IRON_BOOTS", "step iron", "wait 1", "fly", "wait 3", "inv"));
    }

    @Test
    void teleportOrQuittingEndsTheRun() throws Exception {
        // The teleport event fires before the move, so the refusal comes ahead of the teleport
        // line. Quitting restores the items with no chat line, and no Time lines follow either
        // ending.
        assertEquals(asList("chat: Parkour started!", "chat: Teleporting is not allowed! Parkour reset.", "teleport: 9.0 64.0 9.0", "inventory: [STONE] armor: [IRON_BOOTS]",
                "chat: Parkour started!", "inventory: [STONE] armor: [IRON_BOOTS]"),
                play("give STONE", "armor IRON_BOOTS", "step iron", "tp 9 64 9", "wait 2", "inv", "step iron", "quit", "wait 2", "inv"));
    }

    @Test
    void parkourTakesARunningPlayerBackToTheWoodenPlate() throws Exception {
        // Stepping on the wooden plate at 5 64 5 saves that spot. /parkour returns there without
        // the teleport refusal, and the clock goes on to Time: 2.
        assertEquals(asList("chat: Parkour started!", "chat: Checkpoint saved!", "action bar: Time: 1", "teleport: 5.0 64.0 5.0", "action bar: Time: 2"),
                play("step iron", "move 5 64 5", "step wood", "move 20 70 3", "wait 1", "/parkour", "wait 1"));
    }

    @Test
    void parkourRefusesOutsideARunAndTheConsole() throws Exception {
        assertEquals(asList("chat: You haven't started the parkour!"), play("/parkour"));
        List<String> console = new ArrayList<>();
        server.command(console::add, "parkour");
        // The colour code stays in because this sender, unlike the console action, does not strip
        // it.
        assertEquals(asList("\u00a7cOnly players can use this command."), console);
    }

    @Test
    void timeReadsAsSecondsMinutesAndHours() {
        PlayerInteract listener = new PlayerInteract();
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds, and the parts are not zero-padded.
        assertEquals(asList("59:59", "1:0:0", "1:2:5"), asList(listener.convert(3599), listener.convert(3600), listener.convert(3725)));
    }

    @Test
    void chatTellsTheMinuteAtSixtySeconds() throws Exception {
        // Index 0 is the start message and one Time line follows per second, so index 59 is Time:
        // 59. Second 60 adds the minute notice before Time: 1:0.
        assertEquals(asList("action bar: Time: 59", "chat: You're at 1 minutes!", "action bar: Time: 1:0", "action bar: Time: 1:1"),
                play("step iron", "wait 61").subList(59, 63));
    }
}
