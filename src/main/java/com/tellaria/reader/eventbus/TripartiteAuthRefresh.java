package com.tellaria.reader.eventbus;

/**
 * Posted when a WeChat login is cancelled, denied or fails.
 */
public class TripartiteAuthRefresh {
}
