/*
 * Plays a game through Player in real time and checks its rules. The tests cover the plane's fall
 * and boost, the scrolling of backdrop and ground, the star and helicopter timers and scoring, and
 * how the spawn speeds up. They also check the crash sequence up to game over and the wrap-around
 * of scrolling actors. The random seed and direct changes to actor positions make each case happen
 * without waiting on chance.
 */
package com.elretia.planevscopter;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest
{
    /**
     * Counts only the stage's top-level actors that are instances of the type, including
     * subclasses.
     */
    private static int count(GameScreen game, Class<?> type)
    {
        int n = 0;
        for (Actor actor : game.stage.getActors())
            if (type.isInstance(actor))
                n++;
        return n;
    }

    @Test
    public void planeFallsToTheGroundAndIsBoosted()
    {
        Player player = new Player();
        GameScreen game = player.startGame();
        Plane plane = game.plane;
        ScrollingBackground backdrop = player.await(game.stage, ScrollingBackground.class);
        float startY = plane.getY();
        float backdropX = backdrop.getX();
        float groundX = GameScreen.ground1.getX();

        player.play(0.3f);
        // After 0.3 s the plane has fallen, and the backdrop and ground have scrolled left.
        assertTrue(plane.getY() < startY);
        assertTrue(backdrop.getX() < backdropX);
        assertTrue(GameScreen.ground1.getX() < groundX);

        player.play(1.0f);
        // After 1 s more, the plane rests on top of the ground, within 1 pixel.
        assertEquals(GameScreen.ground1.getHeight(), plane.getY(), 1.0f);

        player.tap(plane);
        player.play(0.1f);
        // A tap boosts the plane, so 0.1 s later it is more than 5 above the ground.
        assertTrue(plane.getY() > GameScreen.ground1.getHeight() + 5);
        player.play(0.8f);
        // After 0.8 s of falling again, Space gives the same boost as a tap.
        player.key(KeyEvent.KEYCODE_SPACE);
        player.play(0.1f);
        assertTrue(plane.getY() > GameScreen.ground1.getHeight() + 5);

        plane.setY(Gdx.graphics.getHeight());
        player.play(0);
        // From the top of the screen, one frame clamps the plane so its top edge meets the screen
        // height.
        assertEquals(Gdx.graphics.getHeight(), plane.getY() + plane.getHeight(), 0.5f);
    }

    @Test
    public void starsComeEveryFourSecondsAndScoreWhenTouched()
    {
        Player player = new Player();
        GameScreen game = player.startGame();
        // With this seed every helicopter on the way flies above the plane.
        MathUtils.random.setSeed(9);

        player.play(3.7f);
        // No star exists at 3.7 s, so the await below catches the first one at about 4 s.
        assertEquals(0, count(game, Star.class));
        Star star = player.await(game.stage, Star.class);
        assertTrue(star.getX() > Gdx.graphics.getWidth() - 10);
        float x = star.getX();
        player.play(0.3f);
        assertTrue(star.getX() < x);
        // A scale away from 1 shows that the star is animated while it moves.
        assertNotEquals(1.0f, star.getScaleX(), 0.01f);

        star.setPosition(game.plane.getX(), game.plane.getY());
        player.play(0);
        assertNull(star.getStage());
        assertEquals(1, count(game, Sparkle.class));
        // Touching the star removes it, leaves one Sparkle and raises the score to 1.
        assertEquals("Score:1", game.scoreLabel.getText().toString());

        player.play(3.0f);
        Star next = player.await(game.stage, Star.class);
        int score = GameScreen.score;
        // Put 0.1 pixel short of being fully off the left edge, the next frame carries the star
        // past it. It is then removed with no score.
        next.setX(-next.getWidth() + 0.1f);
        player.play(0);
        assertNull(next.getStage());
        assertEquals(score, GameScreen.score);
    }

    @Test
    public void helicoptersComeAfterThreeSecondsAndScoreWhenPassed()
    {
        Player player = new Player();
        GameScreen game = player.startGame();

        player.play(2.8f);
        // No helicopter exists at 2.8 s; the first comes at about 3 s at speed 150.
        assertEquals(0, count(game, Helicopter.class));
        Helicopter helicopter = player.await(game.stage, Helicopter.class);
        assertTrue(helicopter.getX() > Gdx.graphics.getWidth() - 10);
        assertEquals(150, helicopter.getSpeed(), 0.01f);
        int score = GameScreen.score;

        // Placing it at the top keeps it clear of the plane. One frame then takes it past the left
        // edge, which scores 1.
        helicopter.setPosition(-helicopter.getWidth() + 0.1f, Gdx.graphics.getHeight() - helicopter.getHeight());
        player.play(0);
        assertNull(helicopter.getStage());
        assertEquals(score + 1, GameScreen.score);
        assertEquals("Score:" + (score + 1), game.scoreLabel.getText().toString());
    }

    /** Each helicopter brings the next 0.1 s sooner and 5 faster, down to 0.5 s and up to 500. */
    @Test
    public void helicopterSpawnSpeedsUpWithinLimits()
    {
        Player player = new Player();
        GameScreen game = player.startGame();
        // Moving the first helicopter to the top of the screen keeps it from crashing into the
        // plane. Its spawn has already cut the interval from 3.0 to 2.9 and raised the speed from
        // 150 to 155.
        player.await(game.stage, Helicopter.class).setY(Gdx.graphics.getHeight());
        assertEquals(2.9f, game.helicopterInterval, 0.001f);
        assertEquals(155, game.helicopterSpeed, 0.001f);

        game.helicopterInterval = 0.55f;
        game.helicopterSpeed = 498;
        // With an interval of 0.55, a second helicopter comes within 0.8 s. Then 0.55 - 0.1 = 0.45
        // is held at 0.5, and 498 + 5 = 503 is held at 500.
        player.play(0.8f);
        assertEquals(2, count(game, Helicopter.class));
        assertEquals(0.5f, game.helicopterInterval, 0.001f);
        assertEquals(500, game.helicopterSpeed, 0.001f);
    }

    /** Game over comes 3 s after the crash, not sooner. */
    @Test
    public void crashExplodesStopsThePlayAndShowsGameOver()
    {
        Player player = new Player();
        GameScreen game = player.startGame();
        assertTrue(game.music.isPlaying());

        player.await(game.stage, Helicopter.class).setPosition(game.plane.getX(), game.plane.getY());
        player.play(0);
        Explosion explosion = player.await(game.stage, Explosion.class);
        // The crash shows an explosion at 3x scale, removes the plane, stops the music and puts
        // the game over image on the overlay.
        assertEquals(3.0f, explosion.getScaleX(), 0.001f);
        assertNull(game.plane.getStage());
        assertFalse(game.music.isPlaying());
        assertSame(game.overlay, game.gameOverImage.getStage());
        assertTrue(game.gameOver);

        player.play(1.0f);
        // The explosion is gone within 1 s of the crash.
        assertNull(explosion.getStage());

        player.play(1.3f);
        // At about 2.3 s after the crash the game screen is still up; by about 3.3 s game over has
        // replaced it and the game stage is empty.
        assertSame(game, player.screen());
        player.play(1.0f);
        assertTrue(player.screen() instanceof GameOverScreen);
        assertEquals(0, game.stage.getActors().size);
    }

    /** Backdrops and grounds jump two widths right once wholly past the left edge. */
    @Test
    public void backdropsAndGroundsWrapAround()
    {
        Player player = new Player();
        // The menu's scrolling backdrop is a ScrollingScreen actor, which is checked before any
        // game starts.
        Actor menuBackdrop = player.await(player.screen().stage, ScrollingScreen.class);
        // Starting at -width + 0.1, one frame carries it just past -width. The jump of two widths
        // then lands it near +width, and the 4 pixel tolerance allows for the scroll.
        menuBackdrop.setX(-menuBackdrop.getWidth() + 0.1f);
        player.play(0);
        assertEquals(menuBackdrop.getWidth(), menuBackdrop.getX(), 4.0f);

        GameScreen game = player.startGame();
        for (Actor actor : new Actor[] {player.await(game.stage, ScrollingBackground.class), GameScreen.ground2})
        {
            actor.setX(-actor.getWidth() + 0.1f);
            player.play(0);
            assertEquals(actor.getWidth(), actor.getX(), 4.0f);
        }
    }
}
